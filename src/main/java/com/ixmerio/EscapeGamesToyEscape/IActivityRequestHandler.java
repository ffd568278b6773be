/*
 * Requests the game makes of its Android host: banner and full-screen ads, support mail and
 * videos.
 */
package com.ixmerio.EscapeGamesToyEscape;

public interface IActivityRequestHandler {
	
	public void showAds (boolean show);
    public void showFullAd (boolean show);
    public Boolean fullAdDisplay ();
    public int sendMail (int indx);
    public void showVideoAd (int indexInt);
}
