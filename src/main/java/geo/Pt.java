/*
 * A point in model coordinates, drawn as a 5 by 5 square through a Repere; zone records in deplace
 * whether a pixel grabs it, and MAJ moves it and marks it defined again.
 */
package geo;

import java.awt.Graphics;

/* La classe Pt */

public class Pt extends ObjetGeo {
    public double x, y;
    public boolean deplace;        // point saisi à la souris

    public Pt(double xx, double yy) {
        x = xx;
        y = yy;
    }

    public void MAJ(double xx, double yy) {
        x = xx;
        y = yy;
        defini = true;
    }

    // le pixel (X, Y) est-il près du point ?
    public boolean zone(int X, int Y, Repere R) {
        // The grab zone is a 9 by 9 pixel square; for a point at pixel (100, 50), X from 96 to 104
        // hits.
        deplace = Math.abs(X - R.X(x)) <= 4 && Math.abs(Y - R.Y(y)) <= 4;
        return deplace;
    }

    public void trace(String texte, Repere R, Graphics g) {
        if (defini) {
            g.fillRect(R.X(x) - 2, R.Y(y) - 2, 5, 5);
            traceNom(texte, R, g);
        }
    }

    public void traceNom(String texte, Repere R, Graphics g) {
        if (defini && texte != null && texte.length() != 0)
            g.drawString(texte, R.X(x) + 3, R.Y(y) - 3);
    }
}
