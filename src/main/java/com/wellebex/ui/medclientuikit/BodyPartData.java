/*
 * Holds one tappable body region: an id, a name, the face it belongs to, and a polygon in
 * image-relative 0-1 coordinates, with a point-in-polygon test that the view uses for hit testing.
 */
package com.wellebex.ui.medclientuikit;

/** 人体图上的一个部位：所在面(BodyPartView.BODY_PART_IMAGE_TYPE_*)及多边形区域(按图片宽高的比例 0-1) */
public class BodyPartData {
    private final long id;
    private final String name;
    private final int face;
    private final float[] points;

    /** points: "x,y;x,y;..."，两点时为矩形的对角 */
    public BodyPartData(long id, String name, int face, String points) {
        this.id = id;
        this.name = name;
        this.face = face;
        // Splitting on both separators flattens the text into alternating x and y values; a piece
        // that is not a number makes parseFloat throw.
        String[] xy = points.split("[;,]");
        float[] p = new float[xy.length];
        for (int i = 0; i < xy.length; i++) {
            p[i] = Float.parseFloat(xy[i].trim());
        }
        // Exactly four numbers are read as two opposite corners and expanded into four vertices,
        // e.g. "0.1,0.2;0.3,0.4" becomes (0.1,0.2),(0.3,0.2),(0.3,0.4),(0.1,0.4); any other count
        // is used as the vertex list directly.
        this.points = p.length == 4 ? new float[]{p[0], p[1], p[2], p[1], p[2], p[3], p[0], p[3]} : p;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getFace() {
        return face;
    }

    /** 点(x,y)是否在区域内(射线法) */
    public boolean contains(float x, float y) {
        boolean in = false;
        // Even-odd ray test: j trails i by one vertex and starts at the last one, so every edge is
        // checked, including the closing edge; each edge crossed by a horizontal ray to the right
        // of the point flips the result.
        for (int i = 0, j = points.length - 2; i < points.length; j = i, i += 2) {
            float xi = points[i], yi = points[i + 1], xj = points[j], yj = points[j + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }
}
