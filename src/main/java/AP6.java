import java.awt.Color;
import java.awt.event.ActionListener;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JPanel;

/**
* Content panel shared by the application (P6) and the applet (A6): settings, texts,
* colours and the animation thread.
*/
public abstract class AP6 extends JPanel implements ActionListener, Runnable {

public String
	title,
	language;
public Thread
	thr;                   // Animation thread; run() ends when this is no longer its thread
String
	meter = "m",
	joule = "J";
A6
	applet;
P6
	prog;
Properties
	settings;              // Settings file of the application, null in the applet

public void setApplet (A6 a) {
	applet = a;
}
public void setProg (P6 p) {
	prog = p;
}

public void initAP (boolean application, String settingsFile, boolean thread) {
	setLayout (null);
	if ( application ) {
		settings = new Properties();
		try (Reader r = new FileReader (settingsFile, StandardCharsets.UTF_8)) {
			settings.load (r);
		} catch (IOException ioe) {}           // No settings file: defaults
	}
	language = getText (Locale.getDefault().getLanguage(), "language");
	
	initAttributes();
	initColors();
	initText();
	initCanvas();
	initPanel();
	
	if ( thread ) {
		thr = new Thread (this);
		thr.start();
	}
}

protected abstract void initAttributes();
protected abstract void initColors();
protected abstract void initText();
protected abstract void initCanvas();
protected abstract void initPanel();

/** Setting (application) or parameter (applet) of that key, else the default. */
public String getText (String s, String key) {
	String v = settings != null ? settings.getProperty (key) : applet.getParameter (key);
	return v == null ? s : v;
}
public Color getColor (Color c, String key) {
	String s = getText (null, key);
	if ( s == null ) return c;
	try {
		return Color.decode (s.trim());
	} catch (NumberFormatException nfe) {
		return c;                              // No colour: default
	}
}

/** Row of the text table for the current language, else the row of the default language. */
public String[] searchLanguage (String[][] table, String def) {
	String[] row = null;
	for (String[] t : table) {
		if ( t[0].equals (language) ) return t;
		if ( t[0].equals (def) ) row = t;
	}
	return row;
}

/** x with the given number of decimal places, written as in the current language. */
public String toString (double x, int digits) {
	return String.format (Locale.forLanguageTag (language), "%." + digits + "f", x);
}
}
