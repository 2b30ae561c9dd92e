/*
 * Gives panels centre-and-radius helpers for circles and arcs, plus lines, filled rectangles and
 * aligned text, each drawn straight onto the Graphics2D it is handed. circle and rectangle set
 * their own colour, while arc and line draw in whatever colour is current. The wider arc changes
 * the stroke only for its own drawing.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/**
* Drawing surface with simple drawing helpers. Angles are in radians, counterclockwise on screen.
*/
public class Canvas6 extends JPanel {

protected AP6
	frame;
protected Font
	fH = new Font ("SansSerif", Font.PLAIN, 12);

public Canvas6 (AP6 frame, Color background) {
	this.frame = frame;
	setBackground (background);
}

public void setAntiAliasing (Graphics2D g, boolean on) {
	g.setRenderingHint (RenderingHints.KEY_ANTIALIASING,
		on ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
}
public void circle (Graphics2D g, double x, double y, double r, Color c) {
	circle (g, x, y, r, c, true);
}
public void circle (Graphics2D g, double x, double y, double r, Color c, boolean filled) {
	g.setColor (c);
	// The bounding square starts at the centre minus r, so x = 100, y = 50, r = 10 gives a
	// 20-pixel box from (90, 40).
	Ellipse2D e = new Ellipse2D.Double (x - r, y - r, 2*r, 2*r);
	if ( filled ) g.fill (e);
	else g.draw (e);
}
public void arc (Graphics2D g, double x, double y, double r, double start, double extent) {
	// Arc2D takes degrees, so a start of π/2 becomes 90, which points straight up on screen.
	g.draw (new Arc2D.Double (x - r, y - r, 2*r, 2*r,
		Math.toDegrees (start), Math.toDegrees (extent), Arc2D.OPEN));
}
public void arc (Graphics2D g, double lineWidth, double x, double y, double r, double start, double extent) {
	// The old stroke is kept so that the width applies to this arc only.
	Stroke s = g.getStroke();
	g.setStroke (new BasicStroke ((float)lineWidth));
	arc (g, x, y, r, start, extent);
	g.setStroke (s);
}
public void line (Graphics2D g, double x1, double y1, double x2, double y2) {
	g.draw (new Line2D.Double (x1, y1, x2, y2));
}
public void rectangle (Graphics2D g, double x, double y, double w, double h, Color c) {
	g.setColor (c);
	g.fill (new Rectangle2D.Double (x, y, w, h));
}
/** Text on baseline y; x is its left end (align 0), centre (1) or right end (2). */
public void alignText (Graphics2D g, String s, Font font, int align, int x, int y) {
	g.setFont (font);
	// Integer arithmetic: a 51-pixel text centred at x = 100 starts at 100 - 51/2 = 75.
	g.drawString (s, x - align*g.getFontMetrics().stringWidth (s)/2, y);
}
}
