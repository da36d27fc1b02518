package model;

/**
 * One row of the "Recientes" table.
 */
public class RecentVerb {
    /**
     * RecentsAdapter shows fecha exactly as given; nothing here parses it.
     */
    public String id, verb, fecha;

    public RecentVerb(String id, String verb, String fecha) {
        this.id = id;
        this.verb = verb;
        this.fecha = fecha;
    }
}
