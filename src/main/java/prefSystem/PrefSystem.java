/*
 * Keeps string preferences in one in-memory Properties table and moves it to and from an XML file.
 * Setting and getting touch memory only, so changes reach disk only when savePreferences is
 * called.
 */
package prefSystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

//====================================================================
//PrefSystem: preferences kept as an XML file
public class PrefSystem{
//====================================================================

	Properties prefs = new Properties();
	
	//----------------------------------------
	public void setPreference( String key, String value ){
		//--------------------
		prefs.setProperty( key, value );
	}
	
	//----------------------------------------
	public String getPreference( String key ){
		//--------------------
		return prefs.getProperty( key );
	}
	
	//----------------------------------------
	public void savePreferences( File file ) throws IOException{
		//--------------------
		file.getAbsoluteFile().getParentFile().mkdirs();
		try( OutputStream out = new FileOutputStream( file ) ){
			// A null comment writes no comment line, and try-with-resources closes the stream even
			// when storing throws.
			prefs.storeToXML( out, null );
		}
	}
	
	//----------------------------------------
	public void loadPreferences( File file ) throws IOException{
		//--------------------
		try( InputStream in = new FileInputStream( file ) ){
			// Keys in the file are put into the existing table over any same keys, and other keys
			// stay. A missing file throws from the FileInputStream before any load.
			prefs.loadFromXML( in );
		}
	}


}
