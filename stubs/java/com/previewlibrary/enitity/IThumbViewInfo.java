// Stand-in for the ZoomPreviewPicture library's image entry (served only by JCenter, now gone):
// an image the preview shows, by its address.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {

    String getUrl();
}
