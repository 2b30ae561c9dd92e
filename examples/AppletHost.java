/*
* Stands in for a browser's applet host, which Java 17 no longer has. It does what a page with
* <applet code="BohrModelA" width="700" height="400"> and its <param> tags does: the parameters
* come from name=value arguments. Run after the build from the repository root:
*   java -cp target/classes examples/AppletHost.java language=de bgCanvas=#FFFFFF
*/
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

@SuppressWarnings ("removal")
public class AppletHost {

public static void main (String[] arg) {
	Map<String, String> param = new HashMap<>();
	for (String a : arg) {
		int i = a.indexOf ('=');
		if ( i > 0 ) param.put (a.substring (0, i), a.substring (i + 1));
	}
	BohrModelA applet = new BohrModelA();
	applet.setStub (new AppletStub() {
		public boolean isActive() {return true;}
		public URL getDocumentBase() {return null;}
		public URL getCodeBase() {return null;}
		public String getParameter (String name) {return param.get (name);}
		public AppletContext getAppletContext() {return null;}
		public void appletResize (int width, int height) {}
	});
	applet.setPreferredSize (new Dimension (700, 400));
	
	JFrame f = new JFrame ("BohrModelA");
	f.add (applet);
	f.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
	f.addWindowListener (new WindowAdapter() {
		public void windowClosing (WindowEvent we) {
			applet.stop();
			applet.destroy();
		}
	});
	applet.init();
	applet.start();
	f.pack();
	f.setVisible (true);
}
}
