/*
 * Finds skins as the subfolders of a skins folder, resolved against the working directory, and
 * builds icons from the top.png and bottom.png paths inside a named skin folder.
 */
package skinSystem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;

//====================================================================
//SkinSystem: each skin is a folder skins/<name>/ holding top.png and bottom.png
public class SkinSystem{
//====================================================================

	//resources
	String skinFolder = "skins";
	
	//----------------------------------------
	public ArrayList<String> getAllSkinNames(){
		//--------------------
		ArrayList<String> skinNames = new ArrayList<String>();
		// listFiles gives null when the folder is missing or is not a directory.
		File[] files = new File( skinFolder ).listFiles();
		// In that case the method returns an empty list.
		if( files != null ){
			for( File file : files ){
				// Plain files are skipped, so only folders count as skins.
				if( file.isDirectory() ) skinNames.add( file.getName() );
			}
		}
		// The sort is by String order and is case-sensitive, so Blue comes before Grey and before
		// any lower-case name. The caller takes the first entry as the default skin.
		Collections.sort( skinNames );
		return skinNames;
	}
	
	//----------------------------------------
	public ImageIcon getSkinTopImage( String skinName ){
		//--------------------
		return new ImageIcon( skinFolder+ "/" +skinName+ "/top.png" );
	}
	
	//----------------------------------------
	public ImageIcon getSkinBottomImage( String skinName ){
		//--------------------
		return new ImageIcon( skinFolder+ "/" +skinName+ "/bottom.png" );
	}


}
