/**
* Application version of Bohr's model of the hydrogen atom.
* 
* @see BohrModelA 
* @see BohrModelAP
*/
public class BohrModelP extends P6 {

public BohrModelP() {
	content = new BohrModelAP();
	content.setProg (this);
	// Application host reading bohrmodel.txt. The title is read after initAP, which sets it.
	content.initAP (true, "bohrmodel.txt", true);
	
	setTitle (content.title);
	
	getContentPane().add (content);
	pack();
}
public static void main (String[] arg) {             // as application
	new BohrModelP();
}
}
