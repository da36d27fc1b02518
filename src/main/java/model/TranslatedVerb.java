package model;

/**
 * A verb with the forms the verb list shows: past, participle, gerund and its Spanish meaning.
 */
public class TranslatedVerb {
    public String verb, pasado, part2, presPer, pastPart;

    public TranslatedVerb(Verb v) {
        verb = v.verb;
        pasado = v.past;
        part2 = v.participle;
        presPer = v.gerund;
        pastPart = v.spanish;
    }
}
