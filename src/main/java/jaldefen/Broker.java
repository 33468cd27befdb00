/*
 * Declares the Broker type, which BrokerImpl implements; it has no members.
 */
package jaldefen;

public interface Broker {
}
