/*
 * A 2D vector whose defini flag records whether its components mean anything. Arithmetic results
 * are undefined if any operand is, and dot product, norm and angle return NaN instead. The trace
 * methods draw the vector as an arrow in a Repere from an origin given as a point, as world
 * coordinates or as pixels; an undefined vector is not drawn.
 */
package geo;

import java.awt.Graphics;

/* La classe Vecteur */

public class Vecteur extends ObjetGeo {
    public Vecteur() {
        defini = false;
    }                // constructeur : vecteur non défini

    // Vecteur défini par deux nombres doubles
    public Vecteur(double xx, double yy) {
        x = xx;
        y = yy;
        defini = true;
    }

    /**
     * Private constructor that lets the arithmetic methods carry the combined defini flag into
     * their result.
     */
    private Vecteur(double xx, double yy, boolean d) {
        x = xx;
        y = yy;
        defini = d;
    }

    // Vecteur défini par deux points
    public Vecteur(Pt A, Pt B) {
        // Components are computed even when an end point is undefined; only the flag marks them as
        // meaningless.
        defini = A.defini && B.defini;
        x = B.x - A.x;
        y = B.y - A.y;
    }

    // redéfinit le vecteur à partir de deux points
    public void MAJ(Pt A, Pt B) {
        defini = A.defini && B.defini;
        x = B.x - A.x;
        y = B.y - A.y;
    }

    public double x, y;

    // Addition
    public Vecteur add(Vecteur v) {
        return new Vecteur(x + v.x, y + v.y, defini && v.defini);
    }

    // Soustraction
    public Vecteur sub(Vecteur v) {
        return new Vecteur(x - v.x, y - v.y, defini && v.defini);
    }

    public Vecteur oppose() {
        return new Vecteur(-x, -y, defini);
    }

    // Produit par un réel a
    public Vecteur mult(double a) {
        return new Vecteur(a * x, a * y, defini);
    }

    /**
     * Returns a new defined zero vector on each call.
     */
    public static Vecteur ZERO() {
        return new Vecteur(0, 0);
    }

    public double produitScalaire(Vecteur v) {
        return (defini && v.defini) ? x * v.x + y * v.y : Double.NaN;
    }

    public double norme() {
        return (defini) ? Math.sqrt(x * x + y * y) : Double.NaN;
    }

    /**
     * acos gives an angle from 0 to π, and the sign of the cross product chooses the direction:
     * (1,0) to (0,1) gives +π/2, the reverse gives -π/2. A zero vector gives NaN.
     */
    public double angle(Vecteur v) {                            // signé
        double angle;
        if ((defini && v.defini) && (x != 0 || y != 0) && (v.x != 0 || v.y != 0)) {
            angle = Math.acos((x * v.x + y * v.y) / (this.norme() * v.norme()));
            if ((x * v.y - y * v.x) < 0) angle = -angle;
            return angle;
        } else
            return Double.NaN;
    }

    public Complexe affixe() {
        return new Complexe(x, y);
    }

    public void trace(Pt A, String texte, Repere R, Graphics g) {
        if (defini == true) {
            int xQ = R.X(A.x), yQ = R.Y(A.y);
            double lg = Math.sqrt(x * x + y * y);        // longueur du vecteur
            if (lg != 0) {
                int xB = R.X(A.x + x), yB = R.Y(A.y + y);
                g.drawLine(xQ, yQ, xB, yB);
                // Arrowhead: the direction, scaled to 4 px and truncated, gives two 4 px strokes
                // back from the tip at 45°. For (1,0) they end at (xB-4, yB-4) and (xB-4, yB+4).
                // dy is added because screen y grows downward.
                int dx = (int) (4 * x / lg), dy = (int) (4 * y / lg);
                g.drawLine(xB, yB, xB - dx - dy, yB + dy - dx);        // trace la flèche
                g.drawLine(xB, yB, xB - dx + dy, yB + dy + dx);
            } else {
                // A zero vector is drawn as a 5×5 square centred on the origin.
                g.fillRect(xQ - 2, yQ - 2, 5, 5);                    // vecteur nul
            }
            // The label is placed near the vector's midpoint, 3 px right and 3 px up.
            if (texte != null && texte.length() != 0)
                g.drawString(texte, R.X(0.5 * x + A.x) + 3, R.Y(0.5 * y + A.y) - 3);
        }
    }

    /**
     * Same drawing as above, with the origin given as world coordinates.
     */
    public void trace(double ox, double oy, String texte, Repere R, Graphics g) {
        if (defini == true) {
            int xQ = R.X(ox), yQ = R.Y(oy);
            double lg = Math.sqrt(x * x + y * y);        // longueur du vecteur
            if (lg != 0) {
                int xB = R.X(ox + x), yB = R.Y(oy + y);
                g.drawLine(xQ, yQ, xB, yB);
                int dx = (int) (4 * x / lg), dy = (int) (4 * y / lg);
                g.drawLine(xB, yB, xB - dx - dy, yB + dy - dx);        // trace la flèche
                g.drawLine(xB, yB, xB - dx + dy, yB + dy + dx);
            } else {
                g.fillRect(xQ - 2, yQ - 2, 5, 5);                    // vecteur nul
            }
            if (texte != null && texte.length() != 0)
                g.drawString(texte, R.X(0.5 * x + ox) + 3, R.Y(0.5 * y + oy) - 3);
        }
    }

    /**
     * The origin is given in pixels; it is converted to world coordinates with R.x and R.y so the
     * tip can be placed with R.X and R.Y.
     */
    public void trace(int xQ, int yQ, String texte, Repere R, Graphics g) {
        if (defini == true) {
            double ox = R.x(xQ), oy = R.y(yQ);
            double lg = Math.sqrt(x * x + y * y);        // longueur du vecteur
            if (lg != 0) {
                int xB = R.X(ox + x), yB = R.Y(oy + y);
                g.drawLine(xQ, yQ, xB, yB);
                int dx = (int) (4 * x / lg), dy = (int) (4 * y / lg);
                g.drawLine(xB, yB, xB - dx - dy, yB + dy - dx);        // trace la flèche
                g.drawLine(xB, yB, xB - dx + dy, yB + dy + dx);
            } else {
                g.fillRect(xQ - 2, yQ - 2, 5, 5);                    // vecteur nul
            }
            if (texte != null && texte.length() != 0)
                g.drawString(texte, R.X(0.5 * x + ox) + 3, R.Y(0.5 * y + oy) - 3);
        }
    }

    public String toString() {
        return "Vecteur : (" + x + ", " + y + ") defini = " + defini;
    }
}
