package app.graph.copy;

/**
 * Wraps a double so it can be ordered as a Comparable. The constructor is private, so instances
 * are created only inside this class.
 */
class DoubleKey implements Comparable {
    double value;

    private DoubleKey( final double value ) {
        this.value = value;
    }

    /**
     *  Compares this object with the specified object for order. Returns a
     *  negative integer, zero, or a positive integer as this object is less
     *  than, equal to, or greater than the specified object.
     *
     *  @param o the Object to be compared.
     *  @return a negative integer, zero, or a positive integer as this object
     *     is less than, equal to, or greater than the specified object.
     *  @throws ClassCastException the specified object's type prevents it from
     *     being compared to this Object.
     */
    public int compareTo( final Object o ) {
        // Any argument that is not a DoubleKey throws ClassCastException.
        final DoubleKey dk = (DoubleKey)o;
        return app.util.Comparators.compare( value, dk.value );
    }
}
