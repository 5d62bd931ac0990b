/*
 * A segment that copies its two end points' coordinates at each MAJ, so it must be refreshed by
 * MAJ after they move; it is defined only when both ends are.
 */
package geo;

import java.awt.Graphics;

/* Le segment [AB] */

public class Segment extends ObjetGeo {
    double xA, yA, xB, yB;

    public Segment(Pt A, Pt B) {
        MAJ(A, B);
    }

    // reprend la position actuelle des deux points
    public void MAJ(Pt A, Pt B) {
        defini = A.defini && B.defini;
        xA = A.x;
        yA = A.y;
        xB = B.x;
        yB = B.y;
    }

    public void trace(String texte, Repere R, Graphics g) {
        if (defini) {
            g.drawLine(R.X(xA), R.Y(yA), R.X(xB), R.Y(yB));
            if (texte != null && texte.length() != 0)
                g.drawString(texte, R.X((xA + xB) / 2) + 3, R.Y((yA + yB) / 2) - 3);
        }
    }
}
