package geo;

/* La classe de base des objets géométriques */

public abstract class ObjetGeo {
    /**
     * Starts true; Segment.MAJ clears it when either end is undefined.
     */
    public boolean defini = true;
}
