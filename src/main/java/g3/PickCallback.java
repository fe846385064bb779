package g3;

import app.photoshop.PhotoshopShare;

/**
 * The caller's callback for a picked document.
 */
public interface PickCallback extends PhotoshopShare.ShareCallback {
}
