package videoCapture;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

import org.monte.media.quicktime.QuickTimeWriter;

//====================================================================
//VideoCapture2: records an area of the screen to a QuickTime movie
public class VideoCapture2 implements Runnable{
//====================================================================

	File file;
	int framesPerSecond;
	Rectangle area;
	
	//----- recording
	Robot robot;
	QuickTimeWriter writer;
	Thread thread;
	volatile boolean recording = false;
	
	//----------------------------------------
	public VideoCapture2( File theFile, int theFramesPerSecond, JFrame theFrame, org.mozilla.browser.MozillaPanel theBrowser, Rectangle theArea ){
		//--------------------
		// the frame and browser are where the area was taken from; the area alone is recorded
		file = theFile;
		framesPerSecond = theFramesPerSecond;
		area = theArea;
	}
	
	//----------------------------------------
	public void start() throws AWTException, IOException{
		//--------------------
		robot = new Robot();
		file.getAbsoluteFile().getParentFile().mkdirs();
		writer = new QuickTimeWriter( file );
		writer.addVideoTrack( QuickTimeWriter.VIDEO_PNG, framesPerSecond, area.width, area.height );
		
		recording = true;
		thread = new Thread( this );
		thread.start();
	}
	
	//----------------------------------------
	public void run(){
		//--------------------
		try{
			// one frame at the least, so that the movie plays
			do{
				long next = System.currentTimeMillis() + 1000/framesPerSecond;
				writer.write( 0, robot.createScreenCapture( area ), 1 );
				Thread.sleep( Math.max( 0, next - System.currentTimeMillis() ) );
			}while( recording );
		}
		catch( Exception ee ){ System.out.println( ee.getMessage() ); }
	}
	
	//----------------------------------------
	public void stop() throws InterruptedException, IOException{
		//--------------------
		recording = false;
		thread.join();
		writer.close();
	}


}
