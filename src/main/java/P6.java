import javax.swing.JFrame;

/**
* Application window holding the content; closing it ends the program.
*/
public class P6 extends JFrame {

public AP6
	content;

public P6() {
	setDefaultCloseOperation (EXIT_ON_CLOSE);
}

/** The host packs the window last, once the content is in it: then it is shown. */
public void pack() {
	super.pack();
	setVisible (true);
}
}
