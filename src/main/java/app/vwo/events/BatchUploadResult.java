/*
 * Value object recording whether a batch upload succeeded and how many events it carried, with
 * value-based equality, hashing and a readable string.
 */
package app.vwo.events;

import text.HashAppend;

public final class BatchUploadResult {
    public final boolean isUploaded;
    public final int uploadEventCount;

    public BatchUploadResult(boolean isUploaded, int uploadEventCount) {
        this.isUploaded = isUploaded;
        this.uploadEventCount = uploadEventCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatchUploadResult)) {
            return false;
        } else {
            BatchUploadResult result = (BatchUploadResult)other;
            // Two results are equal only when both the flag and the count match.
            if (this.isUploaded != result.isUploaded) {
                return false;
            } else {
                return this.uploadEventCount == result.uploadEventCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // true hashes as 1 and false as 0, so (true, 5) gives 1*31+5 = 36 and (false, 5) gives 5.
        int uploaded = this.isUploaded ? 1 : 0;
        if (uploaded != 0) {
            uploaded = 1;
        }

        return uploaded * 31 + Integer.hashCode(this.uploadEventCount);
    }

    @Override
    public final String toString() {
        // Builds "BatchUploadResult(isUploaded=...", uploadEventCount=" and hands it to finishWith
        // together with the count and a closing parenthesis.
        return HashAppend.finishWith(new StringBuilder("BatchUploadResult(isUploaded=").append(this.isUploaded).append(", uploadEventCount="), this.uploadEventCount, ')');
    }
}
