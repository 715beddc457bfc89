/*
 * Drives each job through a real WindowMain on the real screen and checks the files or labels it
 * leaves. The tests take for granted that skin folders Blue and Grey exist. Set-up and tear-down
 * delete the saved preferences so each test starts on the first skin. The since field marks the
 * test start, so helpers find only files written during the test, by name prefix and change time.
 * Other helpers send synthetic release events on the event thread and find parts by button text,
 * label name or child index.
 */
package velbeRia;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import prefSystem.PrefSystem;

//====================================================================
//WindowMainTest: each job driven through the window that main builds
public class WindowMainTest{
//====================================================================

	File prefsFile = new File( "preferences/prefs.xml" );
	/**
	 * Set one second before the test begins, so a file written in the same second still counts
	 * even where file times are rounded down to whole seconds.
	 */
	long since;
	WindowMain window;
	
	@Before public void noSavedSkin(){
		prefsFile.delete();
		// Deleting the folder works only once it is empty, so the file goes first.
		prefsFile.getParentFile().delete();
		since = System.currentTimeMillis() - 1000;
	}
	
	@After public void closeWindows(){
		// Closes every frame, choosers included, so no window from one test stays open during the
		// next.
		for( Frame f : Frame.getFrames() ) f.dispose();
		noSavedSkin();
	}
	
	@Test public void startShowsSavedSkinAndPage() throws Exception{
		File page = File.createTempFile( "page", ".html" );
		Files.write( page.toPath(), "<html><head><title>Page Title</title></head><body>Hello velbeRia</body></html>".getBytes() );
		final CountDownLatch loaded = new CountDownLatch( 1 );
		SwingUtilities.invokeAndWait( () -> {
			window = new WindowMain( page.toURI().toString() );
			// The listener is added in the same event-thread task as the window, so it is in place
			// before the page-load event can fire.
			pane().addPropertyChangeListener( "page", e -> loaded.countDown() );
		});
		// Waits up to 10 seconds for the page event and fails if it never comes.
		assertTrue( loaded.await( 10, TimeUnit.SECONDS ) );
		page.delete();
		assertTrue( pane().getText().contains( "Hello velbeRia" ) );
		// Expects the frame title to stay Browser even though the page has a title of its own.
		assertEquals( "Browser", window.frame.getTitle() );
		// An ImageIcon made from a file name keeps that name as its description, so the path shows
		// which skin is in use; Blue comes first by name.
		assertEquals( "skins/Blue/top.png", bar( "Title Bar" ) );
		assertEquals( "skins/Blue/bottom.png", bar( "Footer Bar" ) );
		
		window.frame.dispose();
		PrefSystem prefs = new PrefSystem();
		prefs.setPreference( "skin", "Grey" );
		// This is the same file WindowMain reads, so the window opened next should take Grey.
		prefs.savePreferences( prefsFile );
		open();
		assertEquals( "skins/Grey/top.png", bar( "Title Bar" ) );
		assertEquals( "skins/Grey/bottom.png", bar( "Footer Bar" ) );
	}
	
	@Test public void takePictureWritesBrowserArea() throws Exception{
		open();
		release( button( "Take Picture" ) );
		BufferedImage image = ImageIO.read( new ByteArrayInputStream( made( new File("."), "screen_" ) ) );
		// Expects 785 by 464, not the browser's full 800 by 480 bounds.
		assertEquals( 785, image.getWidth() );
		assertEquals( 464, image.getHeight() );
	}
	
	@Test public void grabWindowWritesWholeFrame() throws Exception{
		open();
		release( button( "Grab Window" ) );
		BufferedImage image = ImageIO.read( new ByteArrayInputStream( made( new File("."), "grab_" ) ) );
		// The image must match the whole frame, borders included.
		assertEquals( window.frame.getWidth(), image.getWidth() );
		assertEquals( window.frame.getHeight(), image.getHeight() );
	}
	
	@Test public void recordWritesBrowserAreaWhereverTheWindowIs() throws Exception{
		open();
		SwingUtilities.invokeAndWait( () -> window.frame.setLocation( 100, 100 ) );
		// The pause gives the window time to settle at its new place before recording starts.
		Thread.sleep( 500 );
		release( button( "Record" ) );
		Thread.sleep( 1000 );
		// The first release starts recording and this second release stops it, about one second
		// later.
		release( button( "Record" ) );
		byte[] bytes = made( new File("video"), "video_" );
		new File( "video" ).delete();
		// ISO-8859-1 maps each byte to one char, so indexes in the text are byte offsets. The moov
		// header shows the movie was closed.
		String text = new String( bytes, StandardCharsets.ISO_8859_1 );
		assertTrue( text.contains( "moov" ) );
		
		// the first frame is the browser's own area on screen
		BufferedImage frame = ImageIO.read( new ByteArrayInputStream( bytes, text.indexOf( "\u0089PNG" ), bytes.length ) );
		assertEquals( 800, frame.getWidth() );
		assertEquals( 480, frame.getHeight() );
		Point corner = new Point( 790, 470 );
		SwingUtilities.convertPointToScreen( corner, window.browser );
		// Compares the screen pixel at a point inside the browser with the same point in the
		// frame, after the window has moved.
		assertEquals( new Robot().getPixelColor( corner.x, corner.y ).getRGB(), frame.getRGB( 790, 470 ) );
	}
	
	@Test public void chooseSkinAppliesAndSavesOrCancels() throws Exception{
		open();
		release( button( "Choose Skin" ) );
		Frame chooser = chooser();
		// Relies on the chooser's content pane holding the combo box at index 1, the apply button
		// at 2 and the cancel button at 3.
		JComboBox box = (JComboBox)component( chooser, 1 );
		assertEquals( 2, box.getItemCount() );
		assertEquals( "Blue", box.getItemAt( 0 ) );
		assertEquals( "Grey", box.getItemAt( 1 ) );
		box.setSelectedItem( "Grey" );
		release( component( chooser, 2 ) );
		assertEquals( "skins/Grey/top.png", bar( "Title Bar" ) );
		assertEquals( "skins/Grey/bottom.png", bar( "Footer Bar" ) );
		PrefSystem prefs = new PrefSystem();
		prefs.loadPreferences( prefsFile );
		assertEquals( "Grey", prefs.getPreference( "skin" ) );
		// A disposed window is no longer displayable, so this shows that applying closed the
		// chooser.
		assertFalse( chooser.isDisplayable() );
		
		release( button( "Choose Skin" ) );
		chooser = chooser();
		release( component( chooser, 3 ) );
		assertFalse( chooser.isDisplayable() );
		// Cancelling must keep the Grey skin applied just before.
		assertEquals( "skins/Grey/top.png", bar( "Title Bar" ) );
	}
	
	
	
	void open() throws Exception{
		// Builds the window on the event thread and waits for it to finish.
		SwingUtilities.invokeAndWait( () -> window = new WindowMain( null ) );
	}
	
	void release( Component c ) throws Exception{
		// The event is sent straight to the component as a left-button release at 5,5, which is
		// all the window's listeners act on.
		SwingUtilities.invokeAndWait( () -> c.dispatchEvent(
			new MouseEvent( c, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1 ) ) );
	}
	
	JButton button( String text ){
		for( Component c : window.frame.getContentPane().getComponents() ){
			if( c instanceof JButton && text.equals( ((JButton)c).getText() ) ) return (JButton)c;
		}
		throw new AssertionError( "no button " +text );
	}
	
	String bar( String name ){
		for( Component c : window.frame.getContentPane().getComponents() ){
			if( name.equals( c.getName() ) ) return ((ImageIcon)((JLabel)c).getIcon()).getDescription();
		}
		throw new AssertionError( "no " +name );
	}
	
	JEditorPane pane(){
		return (JEditorPane)((JScrollPane)window.browser.getComponent( 0 )).getViewport().getView();
	}
	
	Frame chooser(){
		for( Frame f : Frame.getFrames() ){
			// getFrames still lists disposed frames from earlier openings, so only a displayable
			// chooser counts.
			if( f.isDisplayable() && "Choose Skin Window".equals( f.getName() ) ) return f;
		}
		throw new AssertionError( "no chooser" );
	}
	
	Component component( Frame f, int i ){
		return ((javax.swing.JFrame)f).getContentPane().getComponent( i );
	}
	
	byte[] made( File folder, String prefix ) throws Exception{
		ArrayList<File> files = new ArrayList<File>();
		File[] all = folder.listFiles();
		// A missing folder counts as empty, so the size check below then fails.
		for( File f : all == null ? new File[0] : all ){
			if( f.getName().startsWith( prefix ) && f.lastModified() >= since ) files.add( f );
		}
		// Exactly one new file is expected, so a missing or doubled capture fails the test.
		assertEquals( 1, files.size() );
		byte[] bytes = Files.readAllBytes( files.get( 0 ).toPath() );
		// The file is removed so later tests and later runs do not count it.
		files.get( 0 ).delete();
		return bytes;
	}
}
