package geo;

import java.awt.Graphics;

/* L'arc du cercle de centre (xc, yc) et de rayon r, de l'angle a1 à l'angle a2 (radians) */

public class ArcDeCercle extends ObjetGeo {
    double xc, yc, r, a1, a2;

    public ArcDeCercle(double x, double y, double rayon, double angle1, double angle2) {
        MAJ(x, y, rayon, angle1, angle2);
    }

    public void MAJ(double x, double y, double rayon, double angle1, double angle2) {
        xc = x;
        yc = y;
        r = rayon;
        a1 = angle1;
        a2 = angle2;
    }

    public void trace(String texte, Repere R, Graphics g) {
        // drawArc wants the top-left corner of the bounding square, (xc - r, yc + r), since screen
        // Y grows downward; Y(yc - r) - Y is the height.
        int X = R.X(xc - r), Y = R.Y(yc + r);
        // Angles go in degrees, and the last argument is the sweep a2 - a1, not the end angle.
        g.drawArc(X, Y, R.X(xc + r) - X, R.Y(yc - r) - Y, (int) Math.round(Math.toDegrees(a1)),
                (int) Math.round(Math.toDegrees(a2 - a1)));
        // The label sits on the arc at the middle angle.
        double m = (a1 + a2) / 2;
        if (texte != null && texte.length() != 0)
            g.drawString(texte, R.X(xc + r * Math.cos(m)) + 3, R.Y(yc + r * Math.sin(m)) - 3);
    }
}
