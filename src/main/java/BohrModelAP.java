/*
 * Shows a Bohr model of the hydrogen atom on a left-hand canvas, with a control panel on the right
 * for choosing the particle or wave picture and the principal quantum number n. The combo box
 * (actionPerformed) and dragging the orbit (mouseDragged) both set n and recompute the orbit
 * radius rE, rotation period T and wave angle lambda. The outer fields hold this state, and the
 * inner CanvasAP reads them when it paints. A thread in run advances the electron angle phi and
 * repaints while the thread field thr refers to it. For integer n, the canvas also prints the
 * orbit radius and energy.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
* Bohr's model of the hydrogen atom, shown either as a particle on an orbit
* or as a standing wave, together with the energy levels.
*/
public class BohrModelAP extends AP6 implements MouseListener, MouseMotionListener {

/**
 * Each row holds a language code followed by the title, the two model labels, the quantum-number
 * label and the coauthor; initText reads indices 1 to 5.
 */
static final String[][] text = {
	{"de", 
		"Bohrsches Modell des Wasserstoffatoms",
		"Teilchenbild",
		"Wellenbild",
		"Hauptquantenzahl:",
		""
	},
	{"en",
		"Bohr's Model of the Hydrogen Atom",
		"Particle model",
		"Wave model",
		"Principal quantum number:",
		""
	}
};

private int[] gaps = {20, 10, 20, 10, 100, 10, 20};

final int width  = 700;
final int height = 400;
/**
 * The canvas spans x from 0 to width0 and the panel fills the remaining 200 px up to width.
 */
final int width0 = 500;

FontMetrics 
	fmH;
CanvasAP 
	cv;
Panel6
	pan;
JRadioButton
	rbPart,
	rbWave;
JLabel 
	lbQZ;
JComboBox
	coQZ;
Color
	bgCanvas,
	bgPanel,
	colorNucleus,
	colorElectron,
	colorEmphasize,
	colorWavelength;
String
	coauthor,
	text01,
	text02,
	text03;

final double
	rH   = 1.0967758e7,    // Rydbergs constant (1/m)
	h    = 6.6262e-34,     // Planck constant (J s)
	c    = 299.792458e6,   // Speed of light (m/s)
	e    = 1.6022e-19,     // Elementary charge (C)
	eps0 = 8.8542e-12,     // Vacuum permittivity 
	PI2  = 2*Math.PI;

final int
	nMax = 20;	           // Maximum principal quantum number
int
	xM,
	yM,
	xA, yA,                // Position of nucleus (px)
	rE,                    // Distance of electron (px)
	model;                 // 1 = ParticlePart, 2 = WavePart
double
	pix1,                  // Orbit radius scale (px per n^2)
	pix2,                  // Energy diagram scale (px)
	phi,                   // Position angle of electron (rad)
	n,                     // Quantum number
	T,                     // Rotation period (s)
	lambda;                // Length of wave as angle (rad)
String
	mult;                  // Multiplication dot
boolean
	dragged;

public Dimension getPreferredSize() {
	return new Dimension (width, height);
}
protected void initAttributes() {
	xM = width0/2; yM = height/2;
	xA = 180; yA = 180;
	
	model = 1;
	n = 1;
	// calculation gives pix1 = 10 for n = 1, so the starting radius is 10 px.
	calculation();
	rE = (int)pix1;
	T  = 1;
	lambda = PI2;
	dragged = false;
}
protected void initColors() {
	bgCanvas        = getColor (Color.yellow,     "bgCanvas");
	bgPanel         = getColor (Color.green,      "bgPanel");
	colorNucleus    = getColor (Color.red,               "colorNucleus");
	colorElectron   = getColor (new Color(0, 128, 0),    "colorElectron");
	colorEmphasize  = getColor (Color.magenta,           "colorEmphasize");
	colorWavelength = getColor (Color.blue,              "colorWavelength");
}
protected void initText() {
	String[] t = searchLanguage (text, "en");
	
	language  = getText (language, "language");
	title     = getText (t[1], "title");
	text01    = getText (t[2], "text01");
	text02    = getText (t[3], "text02");
	text03    = getText (t[4], "text03");
	coauthor  = getText (t[5], "coauthor");
}
protected void initCanvas() {
	cv = new CanvasAP (this);
	cv.setBounds (0, 0, width0, height);
	add (cv);
	
	mult = "\u00b7";
	if ( language.equals("en") ) mult = "x";
}
protected void initPanel() {
	pan = new Panel6 (this, bgPanel, 1, gaps);
	pan.setBounds (width0, 0, width - width0, height);
	
	ButtonGroup bg = new ButtonGroup();
	rbPart = new JRadioButton (text01, true);                          // Particle part
	bg.add (rbPart);
	pan.add (rbPart, bgPanel, Color.black);
	rbWave = new JRadioButton (text02, false);                         // Wave part
	bg.add (rbWave);
	pan.add (rbWave, bgPanel, Color.black);
	
	pan.add (text03);
	coQZ = new JComboBox();                                            // Quantum number QZ
	coQZ.addItem (""); 
	// The blank entry at index 0 makes each index equal its n; index 0 stands for a non-integer n
	// reached by dragging.
	for (int n = 1; n <= 10; n++) {
		coQZ.addItem ("  n  =  "+n);
	}
	coQZ.setSelectedIndex (1);
	pan.add (coQZ, Color.white, Color.black);
	pan.add (1999);
	
	pan.add (coauthor);
	
	add (pan);
	
	rbPart.addActionListener (this);
	rbWave.addActionListener (this);
	coQZ.addActionListener (this);
	cv.addMouseListener (this);
	cv.addMouseMotionListener (this);
}

public void run() {
	long t0 = System.currentTimeMillis();
	while ( thr == Thread.currentThread() ) {
		cv.repaint();
		try {Thread.sleep (50);} catch (InterruptedException ie) {}
		
		long t = System.currentTimeMillis();
		// Adds elapsed seconds times 2π/T, so one revolution takes T seconds (n = 2 gives T = 8 s)
		// whatever the sleep actually lasted.
		phi += ((t - t0)/1000.0) * (PI2/T);
		t0 = t;
	}
}
void calculation() {                                                   // Scale factors depending on n
	// Shrinks the orbit scale and enlarges the energy scale as n grows, so outer orbits still fit
	// on the canvas; n = 4 gives pix1 = 4 and rE = 64 px.
	if ( n <= 3 ) {
		pix1 = 10;                  
		pix2 = 250;
	} else if ( n <= 5 ) {
		pix1 = 4;
		pix2 = 1000;
	} else if ( n <= 7 ) {
		pix1 = 2;
		pix2 = 2400;
	} else {
		pix1 = 1;
		pix2 = 4500;
	}
}
public void actionPerformed (ActionEvent ae) {
	// mouseDragged calls coQZ.setSelectedIndex, which can fire an action event; ignoring it keeps
	// the dragged n from being overwritten.
	if ( dragged ) return;
	
	model = rbPart.isSelected() ? 1 : 2;
	if ( ae.getSource() == coQZ ) {
		n = coQZ.getSelectedIndex();
		// Selecting the blank entry falls back to n = 1.
		if ( n == 0 ) {
			n = 1;
			coQZ.setSelectedIndex (1);
		}
	}
	
	calculation();
	rE  = (int)Math.round (pix1*n*n);
	T   =      n*n*n;
	lambda = PI2/n;
	cv.repaint();
}
public void mouseDragged (MouseEvent me) {
	int dx = me.getX() - xA;
	int dy = me.getY() - yA;
	// The drag distance from the nucleus becomes the new radius, and n follows from rE = pix1*n²:
	// with pix1 = 10, a 40 px drag gives n = 2. Forcing rE to at least 1 keeps n above zero and
	// lambda finite.
	rE  = (int)Math.round (Math.sqrt (dx*dx + dy*dy));
	if ( rE == 0 ) rE = 1;
	n = Math.sqrt (rE/pix1);
	T = n*n*n;
	lambda = PI2/n;
	dragged = true;
	int nn = (int)n;
	// Only an exact integer n up to 10 selects its entry; otherwise the blank entry is shown.
	coQZ.setSelectedIndex ( (nn == n && n <= 10) ? nn : 0 );
	cv.repaint();
}
public void mouseReleased (MouseEvent me) {
	dragged = false;
}

public void mouseClicked	(MouseEvent e) {}
public void mousePressed	(MouseEvent e) {}
public void mouseMoved	(MouseEvent e) {}
public void mouseEntered (MouseEvent e) {}
public void mouseExited	(MouseEvent e) {}



class CanvasAP extends Canvas6 {            // canvas
	CanvasAP (AP6 ap) {
		super (ap, bgCanvas);
		fmH = getFontMetrics (fH);
	}
	
	void nucleusOrbits (Graphics2D g, boolean cond) {             // orbits around nucleus
		// Nucleus
		
		circle (g, xA, yA, pix1 >= 10 ? 2.0 : 1.0, colorNucleus);
		
		// Draws every other orbit up to a radius of 160 px, labelling it only when it is at least
		// 10 px.
		for (int i = 1; i <= nMax; i++) {     // Background orbits
			if ( i == n ) continue;
			double r = pix1 * i*i;
			if ( r > 160.0 ) break;
			g.setColor (Color.black);
			String s = "n = " + i;
			if ( r >= 10 && i != n ) alignText (g, s, fH, 1, xA, (int)(yA - r));
			circle (g, xA, yA, r, Color.black, false);
		}
		
		// Emphasized orbit
		
		Color c = colorEmphasize;
		// For an integer n the orbit is a full labelled circle; otherwise it is dashed. Each
		// segment spans w1 degrees and 70 % of it is drawn, so rE = 100 gives 36 arcs of 7°.
		if ( cond ) {            // Integer n: full orbit
			circle (g, xA, yA, rE, c, false);
			String s = "n = " + (int)n;
			alignText (g, s, fH, 1, xA, yA - rE);
		} else {             // Non-integer n: circle segments
			g.setColor (c);
			int w1 = 40;
			if ( rE > 40 ) w1 = 20;
			if ( rE > 80 ) w1 = 10;
			if ( rE > 160 ) w1 = 5;
			int w2 = (int)Math.round (0.7*w1);
			for (int i = 0; i < 360/w1; i++) {
				arc (g, xA, yA, rE, i*w1*(Math.PI/180), w2*(Math.PI/180));
			}
		}
	}
	void atomPart (Graphics2D g) {                                // show particle part for atom
		boolean cond = n == (int)n && n > 0;
		nucleusOrbits (g, cond);
		
		// Electron
		
		double x = xA + rE*Math.cos (phi),
			y = yA - rE*Math.sin (phi);
		if ( cond ) {
			circle (g, x, y, 2, colorElectron);
		} else {
			circle (g, x, y, 2, colorElectron, false);
		}
	}
	void atomWave (Graphics2D g) {                                // show wave part for atom (wave of electron)
		boolean cond = n == (int)n;
		nucleusOrbits (g, cond);
		
		// Wave
		
		g.setColor (colorElectron);
		double x0 = xA + rE,
			y0 = yA;
		int i = 0;
		double phi = 0;
		// Traces the orbit in 1° steps with an 8 px radial sine whose angular period is lambda =
		// 2π/n, so n = 3 closes with three whole waves, and a non-integer n does not close.
		while ( phi <= PI2 ) {
			i++;
			phi = i*(Math.PI/180);
			double rW = rE + 8*Math.sin (PI2*phi/lambda);
			double x1 = xA + rW*Math.cos (phi),
				y1 = yA - rW*Math.sin (phi);
			line (g, x0, y0, x1, y1);
			x0 = x1;
			y0 = y1;
		}
		
		// Wavelength
	 
		g.setColor (colorWavelength);
		// Marks one wavelength as an arc of angle lambda just outside the orbit.
		arc (g, 3.0, xA, yA, rE + 1, 0, lambda);
	}
	void energyLevels (Graphics2D g) {                            // Energy levels
		int x0 = 425, y0 = 20;
		g.setColor (Color.black);
		line (g, x0 - 35, y0, x0 + 35, y0);
		
		for (int i = 1; i <= nMax; i++) {
			g.setColor (i == n ? colorEmphasize : Color.black);
			// Level i lies pix2/i² below the ionization line at y0; with pix2 = 250, n = 1 lies at
			// y = 270.
			double y = y0 + pix2/(i*i);
			String s = "n = " + i;
			if ( y >= y0 + 25 && i <= 10 ) alignText (g, s, fH, 2, x0 - 30, (int)(y + 4));
			line (g, x0 - 25, y, x0 + 25, y);
		}
		
		int h;                 // Height of the block of dense levels near the ionization limit
		if ( pix2 > 4000 ) h = 19;
		else
		if ( pix2 > 2000 ) h = 12;
		else
		if ( pix2 > 1000 ) h = 10;
		else
			h = 5;
		rectangle (g, x0 - 25, y0, 51, h, Color.black);
		
		// Marks the level of the current n, filled only when n is an integer.
		double y = y0 + pix2/(n*n);
		if ( n == (int)n ) {
			circle (g, x0, y, 2, colorElectron);
		} else {
			circle (g, x0, y, 2, colorElectron, false);
		}
	}
	
	void writePower10 (
		Graphics g, String s, double val, int exp, String u,
		int x, int y, int n             // left x-coordinate, base line position, number of digits
	) {
		g.setFont (fH);
		
		// Writes val/10^exp as the mantissa, then "10" with the exponent raised 6 px, then the
		// unit; r = 5.29e-11 with exp −11 gives a mantissa of 5.29.
		double power10 = Math.pow (10, exp);
		s += frame.toString (val/power10, n);
		s += " " + mult + " 10";
		
		int w = fmH.stringWidth (s);
		g.drawString (s, x, y);
		x += w;
		
		String e = ""+exp;
		w = fmH.stringWidth (e);
		g.drawString (e, x, y - 6);
		x += w;
		
		g.drawString (" "+u, x, y);
	}
	
	public void paint (Graphics g) {
		super.paint (g);
		Graphics2D g2 = (Graphics2D)g;
		setAntiAliasing (g2, true);
		g.setFont (fH);
		
		// Electron orbital motion
		
		if ( model == 1 ) atomPart (g2);
		else atomWave (g2);
		
		// Energy levels
		
		energyLevels (g2);
		
		// Radius and energy of orbit
		
		if ( n != (int)n ) return;
		g.setColor (Color.black);
		setAntiAliasing (g2, false);
		
		// Equals n² times about 5.29e-11 m, so n = 1 takes the −11 branch and n = 2 (about 2.1e-10
		// m) takes the −10 branch.
		double r = e*e*n*n /                 // Orbit radius (m)
			(8*Math.PI*eps0*h*c*rH);
		int x = 40, y = 365;
		if ( r < 1e-10 )
			writePower10 (g, "r = ", r, -11, meter, x, y, 2);
		else
		if ( r < 1e-9 )
			writePower10 (g, "r = ", r, -10, meter, x, y, 2);
		else
			writePower10 (g, "r = ", r, -9,  meter, x, y, 2);
		
		// Equals hcR/n², about 2.18e-18 J for n = 1, which takes the −18 branch with three digits.
		double energy = h*c*rH /
			(n*n);
		x = 378;
		y = 350;
		String s = "E ";
		int w = fmH.stringWidth (s);
		g.drawString ("E", x   - w, y);
		
		s = "= \u2212";
		if ( energy < 1e-19 )
			writePower10 (g, s, energy, -20, joule, x, y, 1);
		else
		if ( energy < 1e-18 )
			writePower10 (g, s, energy, -19, joule, x, y, 2);
		else
			writePower10 (g, s, energy, -18, joule, x, y, 3);
		// Reuses the "= −" prefix to write the same energy in eV on the line below, for example
		// 13.6 eV for n = 1.
		s += frame.toString (energy/e, 2) + " eV";
		
		g.drawString (s, x, 365);
	}
}

}
