package model;

/**
 * A verb with the forms the verb list shows: past, participle, gerund and its Spanish meaning.
 */
public class TranslatedVerb {
    public String verb, past, participle, gerund, spanish;

    /**
     * Copies the displayed fields only; id and count are left out because the list does not show
     * them.
     */
    public TranslatedVerb(Verb v) {
        verb = v.verb;
        past = v.past;
        participle = v.participle;
        gerund = v.gerund;
        spanish = v.spanish;
    }
}
