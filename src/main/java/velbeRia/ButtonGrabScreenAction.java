/*
 * Mouse listener that, on release, captures the screen area covered by a frame and writes it as a
 * PNG named "grab_" plus a timestamp. Any exception from the capture is printed and dropped, so a
 * failed grab leaves no file and no dialog.
 */
package velbeRia;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFrame;

import screenCapture.ScreenCapture;

//====================================================================
//ButtonGrabScreenAction
	 class ButtonGrabScreenAction implements MouseListener{
//====================================================================
	 	
	 	//----- frame
	 	JFrame frame = new JFrame();
	 	
	 	//----- camera variables
	 	int buttonHeight = 0;
		
		
		//----------------------------------------
		public void setFrame( JFrame newFrame ){
			//--------------------
			frame = newFrame;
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
				// Copies the frame's bounds field by field; for a top-level JFrame these are
				// already screen coordinates, so the whole window is grabbed.
				Rectangle theRect = new Rectangle();
	 			theRect.x = frame.getBounds().x;
	 			theRect.y = frame.getBounds().y;
	 			theRect.width = frame.getBounds().width;
	 			theRect.height = frame.getBounds().height;
	 			
	 			// create a timestamp
 				SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
 				// The stamp has one-second resolution, so two grabs within the same second produce
 				// the same file name.
 				String fileName = formatter.format( new Date() );
	 			
	 			ScreenCapture snap = new ScreenCapture();
	 			// Relative name, so the image lands in the working directory.
	 			snap.takeImage( theRect,"grab_" +fileName+ ".png" );
			}
			catch( Exception ee ){ System.out.println( ee.getMessage() ); }
		}
		
	 	
	 	
	 	
	 }
