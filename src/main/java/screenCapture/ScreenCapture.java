package screenCapture;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

//====================================================================
//ScreenCapture: writes an area of the screen to a PNG file
public class ScreenCapture{
//====================================================================

	//----------------------------------------
	public void takeImage( Rectangle area, String fileName ) throws AWTException, IOException{
		//--------------------
		ImageIO.write( new Robot().createScreenCapture( area ), "png", new File( fileName ) );
	}


}
