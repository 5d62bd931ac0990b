/*
 * Checks the geo classes against a Repere with origin at pixel (50, 50) and 10 pixels per unit, so
 * x = 1 maps to pixel 60 and y = 1 to pixel 40. The tests cover vector arithmetic and NaN
 * propagation, a function curve with a gap, pixel and model conversions both ways, and the rule
 * that mobile points move only once grabbed.
 */
package geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GeoTest {
    // origine au pixel (50, 50), 10 pixels par unité
    Repere R = new Repere(50, 50, 100, 100, 10, 10);

    @Test
    public void vecteur() {
        Vecteur u = new Vecteur(1, 0), v = new Vecteur(0, 2);
        Vecteur w = u.add(v);
        assertEquals(1, w.x, 0);
        assertEquals(2, w.y, 0);
        assertEquals(0, u.produitScalaire(v), 0);
        assertEquals(5, new Vecteur(3, 4).norme(), 0);
        assertEquals(Math.PI / 2, u.angle(v), 1e-12);
        // The angle is signed: from u to v it is +pi/2, the reverse -pi/2.
        assertEquals(-Math.PI / 2, v.angle(u), 1e-12);
        Complexe z = w.affixe();
        assertEquals(1, z.re, 0);
        assertEquals(2, z.im, 0);
        // A Vecteur built without arguments is expected to give NaN, and add is expected to carry
        // the NaN along.
        assertTrue(Double.isNaN(new Vecteur().norme()));
        assertTrue(Double.isNaN(new Vecteur().add(u).produitScalaire(u)));
    }

    @Test
    public void courbeFonctionLaisseUnTrouHorsDuDomaine() {
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        // The untouched background colour, read before drawing, to compare against.
        int noir = image.getRGB(0, 0);
        new CourbeFonction(new Fonction() {
            public double Image(double x) {
                return 0;
            }

            public boolean defini(double x) {
                return x < 0 || x > 2;
            }
        }).trace("", R, g);
        // Row 50 is y = 0; the curve must show at x = -1 and 3 and leave x = 1, outside the
        // domain, blank.
        assertNotEquals(noir, image.getRGB(R.X(-1), 50));
        assertEquals(noir, image.getRGB(R.X(1), 50));
        assertNotEquals(noir, image.getRGB(R.X(3), 50));
    }

    @Test
    public void repereConvertitDansLesDeuxSens() {
        Repere S = new Repere(300, 200, 600, 400, 80, 40);
        // X(1) = 300 + 80 = 380; y points up, so Y(1) = 200 - 40 = 160, and pixel 240 gives y =
        // -1.
        assertEquals(380, S.X(1));
        assertEquals(160, S.Y(1));
        assertEquals(1, S.x(380), 0);
        assertEquals(-1, S.y(240), 0);
    }

    @Test
    public void pointSurDroiteSeProjetteSeulementSiSaisi() {
        PointSurDroite P = new PointSurDroite(0, 0, new Droite(1, -1, 0)); // y = x
        // Before zone grabs it, bouge leaves the point where it is.
        P.bouge(R.X(2), R.Y(0), R);
        assertEquals(0, P.x, 0);
        assertTrue(P.zone(R.X(0), R.Y(0), R));
        // Projecting (2, 0) onto y = x: t = (2 + 0 + 0) / 2 = 1, giving (2 - 1, 0 + 1) = (1, 1).
        P.bouge(R.X(2), R.Y(0), R);
        assertEquals(1, P.x, 1e-12);
        assertEquals(1, P.y, 1e-12);
    }

    @Test
    public void pointSurCercleGardeSonAngleDansMoinsPiPi() {
        PointSurCercle M = new PointSurCercle(3, new Cercle(0, 0, 1));
        assertTrue(M.zone(R.X(M.x), R.Y(M.y), R));
        M.bouge(R.X(-1), R.Y(0), R);
        // atan2(0, -1) is exactly pi, the top of ]-pi, pi]; just below the axis the angle becomes
        // near -pi instead.
        assertEquals(Math.PI, M.a, 0);
        M.bouge(R.X(-1), R.Y(-0.2), R);
        assertEquals(Math.atan2(-0.2, -1), M.a, 1e-12);
        // y = sin(atan2(-0.2, -1)) = -0.2 / sqrt(1.04).
        assertEquals(-0.2 / Math.hypot(1, 0.2), M.y, 1e-12);
    }

    @Test
    public void segmentDefiniSeulementSiSesDeuxBoutsLeSont() {
        Pt A = new Pt(0, 0), B = new Pt(1, 1);
        A.defini = false;
        Segment s = new Segment(A, B);
        assertFalse(s.defini);
        // Pt.MAJ sets A's defini back to true, but the segment sees it only after its own MAJ.
        A.MAJ(2, 0);
        s.MAJ(A, B);
        assertTrue(s.defini);
    }
}
