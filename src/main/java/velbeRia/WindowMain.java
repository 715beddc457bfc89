/*
 * Builds an 800 by 590 window by absolute positions: a 50-pixel skin image on top, a row of four
 * 200-wide buttons at y 50, the browser below them and a 30-pixel skin image at the foot. The skin
 * is the one saved under the key skin in preferences/prefs.xml, else the first skin folder by
 * name. Each capture action gets the frame, the button height and sometimes the browser before its
 * button is added. main passes the first command-line argument, if any, as the page to load.
 */
package velbeRia;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import prefSystem.PrefSystem;

import skinSystem.SkinSystem;

//====================================================================
//main window: title bar, buttons, browser and footer bar
public class WindowMain{
//====================================================================

	//windows
	JFrame frame = new JFrame( "Browser" );
	MozillaPanelCustom browser = new MozillaPanelCustom();
	SkinSystem skinSystem = new SkinSystem();
	
	//----- layout
	int buttonHeight = 30;


//------------------------------------------------------------------
public WindowMain( String address ){
//----------------------------------------------------------------

	//---------- setup frame
	frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
	// The size goes on the content pane, not the frame, so pack at the end keeps the full 800 by
	// 590 area and adds borders and the title bar around it.
	frame.getContentPane().setPreferredSize( new Dimension( 800, 590 ) );
	// With no layout manager, the setBounds calls below are the only thing that places each part.
	frame.setLayout( null );
	
	//----- skin: the saved one, else the first
	PrefSystem thePrefs = new PrefSystem();
	// Any failure here, such as a missing file or bad XML, leaves the table empty, so the lookup
	// below gives null.
	try{ thePrefs.loadPreferences( new File("preferences/prefs.xml") ); }
	catch( Exception ex ){ /* no skin saved yet */ }
	String skin = thePrefs.getPreference( "skin" );
	// If no skin folder exists, the list is empty and get(0) throws, so the window is not built.
	if( skin == null ) skin = skinSystem.getAllSkinNames().get( 0 );
	
	//----- title bar
	JLabel titleBar = new JLabel( skinSystem.getSkinTopImage( skin ) );
	// The name lets code find this label among the content pane's children.
	titleBar.setName( "Title Bar" );
	titleBar.setBounds( 0, 0, 800, 50 );
	frame.getContentPane().add( titleBar );
	
	//----- take picture
	ButtonTakePicAction theTakePicAction = new ButtonTakePicAction();
		theTakePicAction.setFrame( frame );
		theTakePicAction.setBrowser( browser );
		theTakePicAction.setButtonHeight( buttonHeight );
	// Buttons sit at x 0, 200, 400 and 600, each 200 wide, so the row spans the full 800.
	addButton( "Take Picture", 0, theTakePicAction );
	
	//----- grab window
	ButtonGrabScreenAction theGrabScreenAction = new ButtonGrabScreenAction();
		theGrabScreenAction.setFrame( frame );
		theGrabScreenAction.setButtonHeight( buttonHeight );
	addButton( "Grab Window", 200, theGrabScreenAction );
	
	//----- record
	RecordScreenAction theRecordScreenAction = new RecordScreenAction();
		theRecordScreenAction.setFrame( frame );
		theRecordScreenAction.setBrowser( browser );
		theRecordScreenAction.setButtonHeight( buttonHeight );
	addButton( "Record", 400, theRecordScreenAction );
	
	//----- choose skin
	addButton( "Choose Skin", 600, new MouseListener(){
		public void mouseExited(MouseEvent e){}
		public void mouseClicked(MouseEvent e){}
		public void mouseEntered(MouseEvent e){}
		// Work is done on release only, so a single MOUSE_RELEASED event is enough to open the
		// chooser; each release makes a new one.
		public void mouseReleased(MouseEvent e){ new WindowChooseSkin( frame ); }
		public void mousePressed(MouseEvent e){}
	});
	
	//----- browser
	browser.setBounds( 0, 50+buttonHeight, 800, 480 );
	frame.getContentPane().add( browser );
	// A null address leaves the browser empty.
	if( address != null ) browser.load( address );
	
	//----- footer bar
	JLabel footerBar = new JLabel( skinSystem.getSkinBottomImage( skin ) );
	footerBar.setName( "Footer Bar" );
	// 560 + 30 = 590, the height of the content pane.
	footerBar.setBounds( 0, 560, 800, 30 );
	frame.getContentPane().add( footerBar );
	
	//------------ show frame
	frame.pack();
	frame.setVisible( true );
}

//----------------------------------------
void addButton( String text, int x, MouseListener action ){
	//--------------------
	JButton button = new JButton( text );
	// The row starts at y 50, under the 50-high title bar. The same buttonHeight field sets the
	// browser's top, so changing it moves both together.
	button.setBounds( x, 50, 200, buttonHeight );
	button.addMouseListener( action );
	frame.getContentPane().add( button );
}

//----------------------------------------
public static void main( String[] args ){
	//--------------------
	new WindowMain( args.length > 0 ? args[0] : null );
}

}
