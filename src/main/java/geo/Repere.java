package geo;

import java.awt.Graphics;

/* Repère à l'écran : origine au pixel (X0, Y0), unités en pixels, y vers le haut */

public class Repere {
    public int X0, Y0, XMAX, YMAX;
    public double unitex, unitey;

    public Repere(int X0, int Y0, int XMAX, int YMAX, double unitex, double unitey) {
        MAJ(X0, Y0, XMAX, YMAX, unitex, unitey);
    }

    public void MAJ(int X0, int Y0, int XMAX, int YMAX, double unitex, double unitey) {
        this.X0 = X0;
        this.Y0 = Y0;
        this.XMAX = XMAX;
        this.YMAX = YMAX;
        this.unitex = unitex;
        this.unitey = unitey;
    }

    // abscisse et ordonnée à l'écran
    public int X(double x) {
        // Adding 0.5 before floor rounds halves up: 2.5 gives 3, -2.5 gives -2.
        return (int) Math.floor(X0 + x * unitex + 0.5);
    }

    public int Y(double y) {
        // Minus because screen Y grows downward: Y0 = 200, unitey = 40, y = 1 gives 160.
        return (int) Math.floor(Y0 - y * unitey + 0.5);
    }

    // abscisse et ordonnée dans le repère
    public double x(int X) {
        // This is the inverse of X, without rounding; unitex must not be zero.
        return (X - X0) / unitex;
    }

    public double y(int Y) {
        return (Y0 - Y) / unitey;
    }

    // trace les deux axes
    public void trace(Graphics g) {
        g.drawLine(0, Y0, XMAX, Y0);
        g.drawLine(X0, 0, X0, YMAX);
    }
}
