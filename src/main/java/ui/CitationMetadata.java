/*
 * Value pair of two ints, number and offset, with field-by-field equality, a 31-based hash and a
 * readable text form.
 */
package ui;

public final class CitationMetadata {
    public final int number;
    public final int offset;

    public CitationMetadata(int number, int offset) {
        this.number = number;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitationMetadata)) {
            return false;
        }
        CitationMetadata citationmetadata = (CitationMetadata) obj;
        // number is checked first; offset only decides when the numbers match.
        if (number != citationmetadata.number) {
            return false;
        }
        return offset == citationmetadata.offset;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so number 2 and offset 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(offset) + (Integer.hashCode(number) * 31);
    }

    @Override
    public final String toString() {
        int i = number;
        int i1 = offset;
        StringBuilder sb = new StringBuilder("CitationMetadata(number=");
        sb.append(i);
        sb.append(", offset=");
        sb.append(i1);
        sb.append(")");
        return sb.toString();
    }
}
