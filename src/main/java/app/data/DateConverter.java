/*
 * An empty type; the DAO keeps an instance but formats dates itself.
 */
package app.data;

public class DateConverter {
}
