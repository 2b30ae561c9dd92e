/*
 * Checks BohrModelP, BohrModelA and BohrModelAP through their package fields and through pixels
 * painted off-screen. Several tests build the content directly with initAP, change a control or
 * send a mouse event, and then compare field values or images.
 */
import static org.junit.Assert.*;

import java.applet.AppletStub;
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/**
* The jobs of the application BohrModelP and the applet BohrModelA, run under a display (Xvfb).
*/
public class BohrModelTest {

@Before
public void english() {
	// initAP picks its language from the default locale, so each test starts in English.
	Locale.setDefault (Locale.ENGLISH);
}

static BohrModelAP content (String settingsFile) {
	BohrModelAP ap = new BohrModelAP();
	// true reads the given settings file; false starts no animation thread.
	ap.initAP (true, settingsFile, false);
	return ap;
}
static int[] image (BohrModelAP ap) {
	BufferedImage img = new BufferedImage (500, 400, BufferedImage.TYPE_INT_RGB);
	// Paints the canvas into a 500×400 image whatever its size on screen, returning the pixels row
	// by row so Arrays.equals can compare two pictures.
	ap.cv.paint (img.getGraphics());
	return img.getRGB (0, 0, 500, 400, null, 0, 500);
}

@Test
public void windowOpensWithContentAndTitle() {
	BohrModelP p = new BohrModelP();
	try {
		assertTrue (p.isShowing());
		assertEquals ("Bohr's Model of the Hydrogen Atom", p.getTitle());
		assertSame (p.content, p.getContentPane().getComponent (0));
		assertEquals (700, p.getContentPane().getWidth());
		assertEquals (400, p.getContentPane().getHeight());
		assertEquals (JFrame.EXIT_ON_CLOSE, p.getDefaultCloseOperation());
	} finally {
		// Clearing thr ends the animation loop before the window goes away.
		p.content.thr = null;
		p.dispose();
	}
}

@Test
public void electronCirclesOncePerSecond() throws Exception {
	BohrModelAP ap = new BohrModelAP();
	ap.initAP (true, "bohrmodel.txt", true);
	// The 200 ms wait lets the thread get going before sampling; one second later phi should have
	// grown by about 2π, give or take a quarter turn.
	Thread.sleep (200);
	double phi0 = ap.phi;
	Thread.sleep (1000);
	double turns = (ap.phi - phi0)/(2*Math.PI);
	Thread t = ap.thr;
	// Nulling thr, not interrupting it, is what ends run(); the join checks that the thread exits
	// within a second.
	ap.thr = null;
	t.join (1000);
	assertFalse (t.isAlive());
	assertEquals (1.0, turns, 0.25);
}

@Test
public void quantumNumberSetsOrbitAndReadout() {
	BohrModelAP ap = content ("bohrmodel.txt");
	ap.coQZ.setSelectedIndex (2);
	assertEquals (2.0, ap.n, 0);
	// Per these asserts the radius goes as 10·n²: 10 for n = 1, 40 for n = 2.
	assertEquals (40, ap.rE);
	assertEquals (8.0, ap.T, 0);
	assertEquals (Math.PI, ap.lambda, 1e-12);
	ap.coQZ.setSelectedIndex (0);                    // blank entry: n = 1 again
	assertEquals (1.0, ap.n, 0);
	assertEquals (1, ap.coQZ.getSelectedIndex());
	assertEquals (10, ap.rE);
}

@Test
public void dragSetsOrbitRadius() {
	BohrModelAP ap = content ("bohrmodel.txt");
	int[] before = image (ap);
	// By that radius rule, a drag 50 px from the nucleus gives n = √(50/10) = √5, which matches no
	// list entry, so index 0 is selected; 40 px gives n = 2 and index 2.
	ap.cv.dispatchEvent (new MouseEvent (ap.cv, MouseEvent.MOUSE_DRAGGED, 0,
		MouseEvent.BUTTON1_DOWN_MASK, ap.xA + 50, ap.yA, 1, false));
	assertEquals (Math.sqrt (5), ap.n, 1e-12);
	assertEquals (0, ap.coQZ.getSelectedIndex());
	assertFalse (Arrays.equals (before, image (ap)));
	ap.cv.dispatchEvent (new MouseEvent (ap.cv, MouseEvent.MOUSE_DRAGGED, 0,
		MouseEvent.BUTTON1_DOWN_MASK, ap.xA, ap.yA + 40, 1, false));
	assertEquals (2.0, ap.n, 0);
	assertEquals (2, ap.coQZ.getSelectedIndex());
	ap.cv.dispatchEvent (new MouseEvent (ap.cv, MouseEvent.MOUSE_RELEASED, 0, 0, ap.xA, ap.yA + 40, 1, false));
	assertFalse (ap.dragged);
}

@Test
public void waveModelChangesPicture() {
	BohrModelAP ap = content ("bohrmodel.txt");
	int[] particle = image (ap);
	ap.rbWave.doClick();
	assertEquals (2, ap.model);
	assertFalse (Arrays.equals (particle, image (ap)));
}

@Test
public void settingsFileSetsColoursLanguageAndTexts() throws Exception {
	File f = File.createTempFile ("bohrmodel", ".txt");
	f.deleteOnExit();
	Files.writeString (f.toPath(), "language = de\nbgCanvas = #FFFFFF\ncolorNucleus = red\ntext01 = Teilchen\n");
	BohrModelAP ap = content (f.getPath());
	assertEquals ("Bohrsches Modell des Wasserstoffatoms", ap.title);
	assertEquals ("Teilchen", ap.rbPart.getText());
	assertEquals (Color.white, ap.cv.getBackground());
	assertEquals (Color.red, ap.colorNucleus);             // no colour: default
	assertEquals ("\u00b7", ap.mult);
	// German formatting writes a decimal comma.
	assertEquals ("3,40", ap.toString (3.4, 2));
	
	Locale.setDefault (Locale.FRENCH);                      // no French texts: English ones
	ap = content ("no such file.txt");                      // defaults
	assertEquals ("Bohr's Model of the Hydrogen Atom", ap.title);
	assertEquals (Color.yellow, ap.bgCanvas);
}

@Test
public void appletTakesParametersAndStops() throws Exception {
	Map<String, String> param = Map.of ("language", "de", "bgPanel", "#FFFFFF");
	BohrModelA a = new BohrModelA();
	// The proxy stub answers getParameter from the map and returns null for every other stub
	// method.
	a.setStub ((AppletStub)Proxy.newProxyInstance (getClass().getClassLoader(), new Class<?>[] {AppletStub.class},
		(proxy, m, arg) -> m.getName().equals ("getParameter") ? param.get (arg[0]) : null));
	// start builds the content without init being called; a second start and stop must again leave
	// the pane empty.
	a.start();
	BohrModelAP ap = (BohrModelAP)a.content;
	assertEquals ("Bohrsches Modell des Wasserstoffatoms", ap.title);
	assertEquals ("Hauptquantenzahl:", ap.text03);
	assertEquals (Color.white, ap.pan.getBackground());
	Thread t = ap.thr;
	a.stop();
	t.join (1000);
	assertFalse (t.isAlive());
	assertEquals (0, a.getContentPane().getComponentCount());
	a.start();
	a.stop();
	assertEquals (0, a.getContentPane().getComponentCount());
}
}
