package org.mozilla.browser;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

//====================================================================
//MozillaPanel: a plain stand-in for MozSwing's Gecko browser panel.
//The native browser engine cannot be had here, so a Swing JEditorPane
//shows the page instead.
public class MozillaPanel extends JPanel{
//====================================================================

	final JEditorPane pane = new JEditorPane();

	//----------------------------------------
	public MozillaPanel(){
		//--------------------
		super( new BorderLayout() );
		pane.setEditable( false );
		add( new JScrollPane( pane ), BorderLayout.CENTER );
		
		//----- the page is in: hand its title on
		pane.addPropertyChangeListener( "page", new PropertyChangeListener(){
			public void propertyChange( PropertyChangeEvent e ){
				onSetTitle( (String)pane.getDocument().getProperty( Document.TitleProperty ) );
			}
		});
	}
	
	//----------------------------------------
	public void load( String uri ){
		//--------------------
		try{
			pane.setPage( uri );
		}
		catch( Exception ex ){
			pane.setContentType( "text/plain" );
			pane.setText( ex.toString() );
		}
	}
	
	//----------------------------------------
	public void onSetTitle( String title ){
		//--------------------
		Window window = SwingUtilities.getWindowAncestor( this );
		if( window instanceof Frame ) ((Frame)window).setTitle( title );
	}


}
