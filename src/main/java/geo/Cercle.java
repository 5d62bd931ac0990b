package geo;

import java.awt.Graphics;

/* Le cercle de centre (xc, yc) et de rayon r */

public class Cercle extends ObjetGeo {
    public double xc, yc, r;

    public Cercle(double x, double y, double rayon) {
        xc = x;
        yc = y;
        r = rayon;
    }

    public void trace(String texte, Repere R, Graphics g) {
        // The bounding square's top-left corner is (xc - r, yc + r), since screen Y grows
        // downward.
        int X = R.X(xc - r), Y = R.Y(yc + r);
        g.drawOval(X, Y, R.X(xc + r) - X, R.Y(yc - r) - Y);
        if (texte != null && texte.length() != 0)
            g.drawString(texte, R.X(xc) + 3, Y - 3);
    }
}
