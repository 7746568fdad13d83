/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package gartemex.bursanet.ws.Objetos;

public class WsContractsBalancesByPortfolioQuery{
}
