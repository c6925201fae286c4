/*
 * Empty abstract subclass of Lazies, which UploadStateHandler extends in place of Lazies.
 */
package app.attachment;

import persistence.Lazies;

public abstract class BaseUploadHandler extends Lazies {
}
