import javax.swing.JApplet;

/**
* Applet holding the content; start() in the subclass adds it, stop() takes it off again.
*/
public class A6 extends JApplet {

public AP6
	content;

public void stop() {
	content.thr = null;                     // Ends the loop in run()
	getContentPane().remove (content);
}
}
