package model;

/**
 * One verb of the "Verbos" node with its forms, its Spanish meaning and its lookup count.
 */
public class Verb {
    public String id, verb, spanish, past, participle, gerund;
    /**
     * ByCountComparator orders verbs by count, highest first. Favoritos stores the id.
     */
    public int count;

    public Verb(String id, String verb, String spanish, String past, String participle, String gerund, int count) {
        this.id = id;
        this.verb = verb;
        this.spanish = spanish;
        this.past = past;
        this.participle = participle;
        this.gerund = gerund;
        this.count = count;
    }
}
