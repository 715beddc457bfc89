/*
 * Mouse listener that, on release, puts the top and bottom images of the skin chosen in a combo
 * box onto the matching labels of a frame, stores that skin name as a preference, and then
 * disposes a second window. All four setters are meant to run before the first release; skinSystem
 * has no default, so a release before setSkinSystem throws a NullPointerException.
 */
package velbeRia;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

import prefSystem.PrefSystem;

import skinSystem.SkinSystem;

//====================================================================
//ApplySkinAction
class ApplySkinAction implements MouseListener{
//====================================================================
	
	JFrame frame = new JFrame();
	/**
	 * The window closed at the end of mouseReleased, after the skin has been applied.
	 */
	JFrame myFrame = new JFrame();
	JComboBox comboBox = new JComboBox(); 
	SkinSystem skinSystem;
	
	//----------------------------------------
	public void setFrame( JFrame newFrame ){
		//--------------------
		frame = newFrame;
	}
	
	//----------------------------------------
	public void setMyFrame( JFrame theFrame ){
		//--------------------
		myFrame = theFrame;
	}
	
	
	
	//----------------------------------------
	public void setComboBox( JComboBox theComboBox ){
		//--------------------
		comboBox = theComboBox;
	}
	
	//----------------------------------------
	public void setSkinSystem( SkinSystem theSystem ){
		//--------------------
		skinSystem = theSystem;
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
	
		//----- get images
		ImageIcon top = skinSystem.getSkinTopImage( (String)comboBox.getSelectedItem() );
		// Both images come from the same current selection, so top and bottom always belong to one
		// skin.
		ImageIcon bottom = skinSystem.getSkinBottomImage( (String)comboBox.getSelectedItem() );
		
		//----- update skin
		for( int i=0 ; i<frame.getContentPane().getComponentCount() ; i++ ){
			// Components with no name are skipped by the null check, so only the two named labels
			// are touched.
			String componentName = frame.getContentPane().getComponent(i).getName();
			
			if( componentName != null ){
				// Matching is by component name only, so a component given one of these names must
				// be a JLabel or the cast throws.
				if( componentName.equals( "Title Bar" )) ((JLabel)frame.getContentPane().getComponent(i)).setIcon( top );
				if( componentName.equals( "Footer Bar" )) ((JLabel)frame.getContentPane().getComponent(i)).setIcon( bottom );
			}
		}
		
		// A failure while saving only prints a message; the skin already shown stays applied.
		try{
			//----- store prefs
			PrefSystem thePrefs = new PrefSystem();
			thePrefs.setPreference( "skin", (String)comboBox.getSelectedItem() ); 
			// A relative path, so it resolves against the process working directory.
			thePrefs.savePreferences( new File("preferences/prefs.xml")  );
		}
		catch( Exception ex ){
				System.out.println( "PROBLEM SAVING PREFERENCES: "+ex.getMessage() );
		}
	
		// Runs whether or not the preferences were saved.
		myFrame.dispose();	
	}





}
