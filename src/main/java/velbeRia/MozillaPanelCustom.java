package velbeRia;

//====================================================================
//MozillaPanelCustom
public class MozillaPanelCustom extends org.mozilla.browser.MozillaPanel{
//====================================================================

	//---------------------------
	public void onSetTitle( String title ){
	//---------------------------
		//do nothing
	}


}
