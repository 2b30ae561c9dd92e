/**
* Applet version of Bohr's model of the hydrogen atom.
*
* @see BohrModelP
* @see BohrModelAP
*/
public class BohrModelA extends A6 {

	/**
	 * Applet host; unlike BohrModelP, initAP gets false and no settings file name.
	 */
	public void start() {
		content = new BohrModelAP();
		content.setApplet (this);
		content.initAP (false, null, true);
		
		getContentPane().add (content);
	}
}
