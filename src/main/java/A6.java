import javax.swing.JApplet;

/**
* Applet holding the content, which start() in the subclass adds.
*/
public class A6 extends JApplet {

public AP6
	content;
}
