/*
 * Builds and shows a small fixed-layout window for picking a skin: a logo, a combo box filled with
 * the names a SkinSystem reports, an apply label and a cancel label. The apply label gets an
 * ApplySkinAction wired to the main frame, this window, the combo box and the same SkinSystem, so
 * releasing it reskins the main frame, saves the choice and closes the window. Both labels swap
 * between off and on icons on hover, and the constructor itself makes the window visible.
 */
package velbeRia;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

import skinSystem.SkinSystem;

//====================================================================
//gui for choosing and applying a skin
public class WindowChooseSkin{
//====================================================================

	//windows
	JFrame frame;
	/**
	 * The chooser window, created with this object and disposed by cancel, apply or its close box.
	 */
	final JFrame myFrame = new JFrame();
	SkinSystem skinSystem;
	
	//resources
	String chooseSkinImage = "images/choose_skin.png";
	String applySkinImage = "images/apply_skin_off.png";
	String applySkinImageOn= "images/apply_skin_on.png";	
	String cancelImage = "images/cancel_off.png";
	String cancelImageOn = "images/cancel_on.png";	


//------------------------------------------------------------------
public WindowChooseSkin( JFrame mainWindowFrame ){
//----------------------------------------------------------------

	frame = mainWindowFrame ;

	//---------- setup new frame
	myFrame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
	// With a preferred size set, pack gives the window exactly 150x300.
	myFrame.setPreferredSize( new Dimension( 150, 300) );
	// No layout manager, so every component must be placed with setBounds or it does not show.
	myFrame.setLayout( null );
	

	JLabel logoLabel = new JLabel( new ImageIcon(chooseSkinImage) );
	logoLabel.setBounds( new Rectangle( 8, 10, 125, 125) );
	myFrame.getContentPane().add( logoLabel );
	
	//----- skin system
	skinSystem = new SkinSystem();
	ArrayList<String> skinArrayList = skinSystem.getAllSkinNames();
	// The list is copied into an array for the combo box constructor; an empty list gives an empty
	// box with no selection.
	String[] skinStrings = new String[skinArrayList.size()];
	for ( int i = 0; i < skinArrayList.size(); i++ ){
		skinStrings[i] = skinArrayList.get(i);
	}
	
	//----- skin ComboBox
	final JComboBox skinComboBox = new JComboBox( skinStrings );
	// Vertical stack: logo 10 to 135, combo 149 to 171, apply 197 to 229, cancel 229 to 261, all
	// inside the 300-pixel height.
	skinComboBox.setBounds( 8,149,125,22 );
	myFrame.getContentPane().add( skinComboBox );
	
	//----- apply skin
	final JLabel applySkinButton = new JLabel( new ImageIcon(applySkinImage) );
	applySkinButton.setBounds( new Rectangle( 8, 197, 125, 32) );
	ApplySkinAction theApplySkinAction = new ApplySkinAction();
		theApplySkinAction.setFrame( frame );
		theApplySkinAction.setMyFrame( myFrame );
		theApplySkinAction.setComboBox( skinComboBox );
		theApplySkinAction.setSkinSystem( skinSystem );
		// The label carries two listeners: this one acts on release, the next one only swaps hover
		// icons.
		applySkinButton.addMouseListener( theApplySkinAction );
	applySkinButton.addMouseListener( new MouseListener(){
		// Each hover reloads the icon from its relative path.
		public void mouseExited(MouseEvent e){ applySkinButton.setIcon( new ImageIcon(applySkinImage) ); }
		public void mouseClicked(MouseEvent e){}
		public void mouseEntered(MouseEvent e){ applySkinButton.setIcon( new ImageIcon(applySkinImageOn) ); }
		public void mouseReleased(MouseEvent e){}
		public void mousePressed(MouseEvent e){}
	});
	myFrame.getContentPane().add( applySkinButton );
	
	//----- cancel
	final JLabel cancelButton = new JLabel( new ImageIcon(cancelImage) );
	cancelButton.setBounds( new Rectangle( 8, 229, 125, 32) );
	cancelButton.addMouseListener( new MouseListener(){
		public void mouseExited(MouseEvent e){ cancelButton.setIcon( new ImageIcon(cancelImage) ); }
		public void mouseClicked(MouseEvent e){}
		public void mouseEntered(MouseEvent e){ cancelButton.setIcon( new ImageIcon(cancelImageOn) ); }
		// Cancel closes the window on release without applying or saving anything.
		public void mouseReleased(MouseEvent e){ myFrame.dispose(); }
		public void mousePressed(MouseEvent e){}
	});
	myFrame.getContentPane().add( cancelButton );
	

	
	//------------ show frame
	myFrame.setName( "Choose Skin Window" );
	myFrame.setTitle( "Choose Skin" );
	// Packs before showing so the window opens at its preferred size.
	myFrame.pack();
	myFrame.setVisible( true ); 
}

}
