package app.form.storage;

import db.Lazies;

/**
 * DAO type of the stored choice lists; like its siblings it adds nothing to Lazies.
 */
public abstract class ChoiceBase extends Lazies {}
