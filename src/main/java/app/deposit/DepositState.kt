package app.deposit

/**
 * State of a deposit operation as the deposit screen shows it
 * (DepositViewModel.step3_depositOperationStateUI).
 */
abstract class DepositState

/**
 * A deposit state that reports a total amount; ErrorResult is one, with no amount.
 */
abstract class TotalAmountResult : DepositState()
