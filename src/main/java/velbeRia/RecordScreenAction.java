/*
 * Mouse listener that toggles a screen recording of a browser panel on each release. The first
 * release, and every odd one after it, starts a VideoCapture2 writing a .mov file under video/;
 * the next release stops it. The capturing flag and the current capture object persist between
 * releases, and exceptions are printed, not rethrown.
 */
package velbeRia;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import videoCapture.VideoCapture2;

//====================================================================
//RecordScreenAction
	 class RecordScreenAction implements MouseListener{
//====================================================================
	 	
	 	//----- frame
	 	JFrame frame;
	 	
	 	//----- camera variable
	 	int buttonHeight = 0;
	 	org.mozilla.browser.MozillaPanel browser = new org.mozilla.browser.MozillaPanel();
	 	VideoCapture2 theVideoCapture;
	 	/**
	 	 * Flipped before either branch runs, so if starting throws, the flag still reads true and
	 	 * the next release takes the stop branch.
	 	 */
	 	boolean capturing = false;
	 	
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
			
				//----- reverse the camera
				capturing = !capturing;
				
				if( capturing ){
				
					Rectangle theRect = new Rectangle();
					
					//----- get filename
					SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
 					String fileName = formatter.format( new Date() );

					//----- get screen size
		 			Point screenCords =	new Point();
		 			// A new Point is (0,0), so the conversion yields the browser's top-left corner
		 			// on screen, with no offset applied.
		 			SwingUtilities.convertPointToScreen(screenCords,browser);
		 			theRect.x = screenCords.x;
		 			theRect.y = screenCords.y;
		 			theRect.width = browser.getBounds().width;
		 			// Records the full panel size, unlike the picture button, which trims it.
		 			theRect.height = browser.getBounds().height;
		 			
		 			//----- start new video
		 			theVideoCapture = new VideoCapture2( 
		 				new File( "video/video_" +fileName+ ".mov" ), 15,
		 				frame, browser, theRect
		 			);
		 			// The reference is kept in the field so the next release can stop this same
		 			// capture.
		 			theVideoCapture.start();
				}
				
				else{
					// Stops whichever capture the field holds from the most recent start.
					theVideoCapture.stop();
				}
			}
			catch( Exception ee ){ System.out.println( ee.getMessage() ); }
		}
		
	 	
	 	
	 	
	 }
