/*
 * Draws the graph of a Fonction by sampling one x for each pixel column of the frame and joining
 * each pair of neighbouring samples with a line. An optional label is drawn once, at the first
 * segment past the middle of the screen.
 */
package geo;

import java.awt.Graphics;

public class CourbeFonction extends ObjetGeo {
    Fonction f;

    // crée la courbe de la fonction donnée
    public CourbeFonction(Fonction fonction) {
        f = fonction;
    }

    // trace la courbe de la fonction dans le Repere
    public void trace(String texte, Repere R, Graphics g) {
        int xecran;
        // Integer.MIN_VALUE marks a column where the function is undefined.
        int yecran = Integer.MIN_VALUE;
        // -1 stops a segment being drawn into the first column.
        int xecranprec = -1;
        int yecranprec = -1;
        int affiche = R.XMAX / 2;
        double x;

        for (xecran = 0; xecran < R.XMAX; xecran++) {
            x = R.x(xecran);
            if (f.defini(x))
                yecran = R.Y(f.Image(x));
            else
                yecran = Integer.MIN_VALUE;
            // A segment is drawn only when the previous sample lies inside the visible height and
            // the current one is defined, so there is no line across an undefined column.
            if (yecranprec >= 0 && yecranprec < R.YMAX && yecran != Integer.MIN_VALUE) {
                g.drawLine(xecranprec, yecranprec, xecran, yecran);
                if (xecran > affiche && texte != null && texte.length() != 0) {
                    g.drawString(texte, xecran + 3, yecran - 3);
                    // Setting affiche to MAX_VALUE makes sure the label is drawn only once.
                    affiche = Integer.MAX_VALUE;
                }
            }
            xecranprec = xecran;
            yecranprec = yecran;
        }
    }
}
