package onboardingpayment

/**
 * The onboarding payment step's form action: skips the step, ending onboarding.
 */
class OnboardingPaymentMethodSkipAction(private val viewModel: OnboardingPaymentMethodViewModel) : () -> Unit {
    override fun invoke() = viewModel.skip()
}
