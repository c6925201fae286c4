/*
 * Memberless abstract subclass of db.Lazies, used as InputHandler's superclass.
 */
package app.form.storage;

import db.Lazies;

public abstract class InputBase extends Lazies {}
