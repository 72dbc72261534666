/*
 * Receives the LanguageModel whose row was tapped in LanguageAdapter.
 */
package app.language;

import app.model.LanguageModel;

public interface LanguageSelectListener {
    void onLanguageSelected(LanguageModel language);
}
