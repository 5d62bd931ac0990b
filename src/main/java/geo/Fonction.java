package geo;

public abstract class Fonction {
    /**
     * Callers such as CourbeFonction evaluate Image only where defini is true.
     */
    public abstract double Image(double x);                    // image de x par la fonction

    public abstract boolean defini(double x);                // domaine de définition de la fonction
}
