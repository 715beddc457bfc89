/*
 * Mouse listener that, on release, captures the screen area of a browser panel to a PNG named
 * "screen_" plus a timestamp. The frame has no default and must be set before the first release,
 * or frame.validate() throws and the exception is only printed. The capture rectangle is built
 * from the panel's location and size, then trimmed by fixed offsets.
 */
package velbeRia;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import screenCapture.ScreenCapture;

//====================================================================
//ButtonTakePicAction
	 class ButtonTakePicAction implements MouseListener{
//====================================================================
	 	
	 	//----- frame
	 	JFrame frame;
	 	
	 	//----- camera variables
	 	int buttonHeight = 0;
	 	/**
	 	 * Replaced through setBrowser; until then the rectangle is taken from this fresh, unplaced
	 	 * panel.
	 	 */
	 	org.mozilla.browser.MozillaPanel browser = new org.mozilla.browser.MozillaPanel();
	 	
	 	
	 	//----------------------------------------
		public void setFrame( JFrame newFrame ){
			//--------------------
			frame = newFrame;
		}
		
		//----------------------------------------
		public void setBrowser( org.mozilla.browser.MozillaPanel theBrowser ){
			//--------------------
			browser = theBrowser;
		}
		
		//----------------------------------------
		public void setButtonHeight( int theHeight ){
			//--------------------
			buttonHeight = theHeight;
		}
		
		
		
		//----------------------------------------
		public void mouseExited(MouseEvent e){
			//--------------------
		}
		
		//----------------------------------------
		public void mouseClicked(MouseEvent e){
			//--------------------
		}

		//----------------------------------------
		public void mouseEntered(MouseEvent e){
			//--------------------
		}
		
		//----------------------------------------
		public void mousePressed(MouseEvent e){
			//--------------------
		}

		//----------------------------------------
		public void mouseReleased(MouseEvent e){
			//--------------------
			try{
				Rectangle theRect = new Rectangle();
	 			
	 			// Lays out the frame first so the panel's location and size are current when read.
	 			frame.validate();
	 			// getLocation is relative to the parent; converting it against the browser itself
	 			// adds the browser's own screen origin to that offset.
	 			Point screenCords =	browser.getLocation();
	 			SwingUtilities.convertPointToScreen(screenCords,browser);
	 			theRect.x = screenCords.x;
	 			// Shifts the region up by 80 pixels from the converted point.
	 			theRect.y = screenCords.y-80;
	 			// Trims the size, e.g. an 800x600 panel gives a 785x584 region.
	 			theRect.width = browser.getBounds().width-15;
	 			theRect.height = browser.getBounds().height-16;

	 			// create a timestamp
 				SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
 				String fileName = formatter.format( new Date() );
	 			
	 			ScreenCapture snap = new ScreenCapture();
	 			// Same one-second stamp as the grab button, so two pictures in one second share a
	 			// name.
	 			snap.takeImage( theRect,"screen_" +fileName+ ".png" );
			}
			catch( Exception ee ){ System.out.println( ee.getMessage() ); }
		}
		
	 	
	 	
	 	
	 }
