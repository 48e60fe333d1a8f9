package com.dalbevex.myvault.ui.question

import android.content.SharedPreferences
import android.os.Bundle
import app.databinding.SpinnerFormBinding
import app.question.QuestionSpinnerAdapter
import app.question.SecurityAnswerSubmitListener
import app.question.SecurityAnswerTextWatcher
import app.question.SecurityQuestionSelectedListener
import app.ui.base.BaseActivity
import com.dalbevex.myvault.R
import com.dalbevex.myvault.ui.pin.PinComponentProvider
import app.extensions.Extensions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Security question: chosen and answered after the first PIN ("login"), checked when the PIN
 * is forgotten ("forgot_pin").
 */
class SecurityQuestionActivity : BaseActivity() {

    @Inject
    lateinit var mSharedPreferences: SharedPreferences

    lateinit var binding: SpinnerFormBinding

    /** When the submit button was last handled, to ignore quick repeats. */
    @JvmField
    var lastClickTime = 0L

    /** "login" or "forgot_pin". */
    lateinit var mFlowFrom: String

    /** Position of the chosen question, 1-based. */
    @JvmField
    var selectedQuestionPosition = 0

    /** The new PIN, stored with the answer (login flow only). */
    lateinit var mPin: String

    @JvmField
    var fingerprintEnabled = false

    @JvmField
    val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpinnerFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PinComponentProvider().injectSecurityQuestion(this)

        // With no extra the flow is "login".
        mFlowFrom = intent.getStringExtra("flow_from") ?: "login"
        // Set only when a PIN is passed. Reading mPin without one throws, so the forgot_pin flow
        // must not read it.
        intent.getStringExtra("pin")?.let { mPin = it }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.security_question_toolbar_title)
        Extensions.setTitleBold(binding.toolbar)

        // Copied into a mutable ArrayList for the adapter.
        val questions = ArrayList(resources.getStringArray(R.array.security_questions).toList())
        binding.spinner.adapter = QuestionSpinnerAdapter(this, questions)
        binding.spinner.onItemSelectedListener = SecurityQuestionSelectedListener(this)
        binding.editTextSecurityQuestionAnswer.addTextChangedListener(SecurityAnswerTextWatcher(this))
        binding.button.setOnClickListener(SecurityAnswerSubmitListener(this))
    }

    companion object {
        /** The activity's view binding, for the listeners written in Java. */
        @JvmStatic
        fun getBinding(activity: SecurityQuestionActivity): SpinnerFormBinding = activity.binding
    }
}
