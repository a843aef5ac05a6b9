/*
 * Exposes an element's width, height, bounding Rect, Point array and label.
 */
package app.layout;

import android.graphics.Point;
import android.graphics.Rect;

public interface ViewBounds {

    int getWidth();

    int getHeight();

    Rect getRect();

    Point[] getPoints();

    String getLabel();

}
