import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* Control panel: components one below the other, gaps[i] pixels above the i-th.
*/
public class Panel6 extends JPanel {

int[]
	gaps;

/** Only one column is laid out, as the callers ask for. */
public Panel6 (AP6 frame, Color background, int columns, int[] gaps) {
	super (null);
	this.gaps = gaps;
	setBackground (background);
}

public void add (JComponent c, Color background, Color foreground) {
	c.setBackground (background);
	c.setForeground (foreground);
	add (c);
}
public void add (String s) {
	JLabel l = new JLabel (s);
	l.setFont (l.getFont().deriveFont (Font.PLAIN));      // Plain, so that a long text fits
	add (l);
}
public void add (int year) {                // Copyright line
	add ("\u00a9 " + year);
}

public void doLayout() {
	int y = 0;
	for (int i = 0; i < getComponentCount(); i++) {
		Component c = getComponent (i);
		int h = c.getPreferredSize().height;
		y += gaps[i];
		c.setBounds (10, y, getWidth() - 20, h);
		y += h;
	}
}
}
