/*
 * Popup contract: an enabled check, show, dismiss, and access to its ListPopupBase view.
 */
package unnamed;

public interface PopupController
{
	 boolean isEnabled();
	    
	 void show();
	    
	 void dismiss();
	    
	 ListPopupBase getPopupView();
}
