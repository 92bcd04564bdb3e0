/*
 * Shows the comments that AppController.commentData holds, in their list order, through a
 * RecyclerView with one row per comment. The empty view shows only when that list is empty. The
 * nested CommentsAdapter keeps the list it is given, not a copy, so later changes reach the screen
 * only once the adapter is notified.
 */
package com.galnero.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnero.appdata.AppController;
import com.galnero.model.CommentsData;
import com.galnero.swachhbharat.ComplaintDetail;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.databinding.InflateCommentBinding;
import com.galnero.swachhbharat.databinding.RecyclerviewForCommentsBinding;

import java.util.List;

/**
 * The Comments tab of ComplaintDetail: the comments of the complaint it loaded
 * (AppController.commentData), oldest first.
 */
public class CommentsFragment extends Fragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called with ComplaintDetail's static activity, not this fragment's host, and before
		// onCreateView inflates any view.
		AppController.assignLanguage(ComplaintDetail.activity);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RecyclerviewForCommentsBinding binding = RecyclerviewForCommentsBinding.inflate(inflater, container, false);
		binding.mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.mRecyclerview.setAdapter(new CommentsAdapter(AppController.commentData));
		// Decided once, when the view is created; later changes to commentData leave it as it was.
		binding.viewEmpty.setVisibility(AppController.commentData.isEmpty() ? View.VISIBLE : View.GONE);
		return binding.getRoot();
	}

	/** The rows of a list of comments (also CommentsActivity's). */
	public static class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {

		private final List<CommentsData> comments;

		public CommentsAdapter(List<CommentsData> comments) {
			this.comments = comments;
		}

		@NonNull
		@Override
		public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new Holder(InflateCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull Holder holder, int position) {
			CommentsData comment = comments.get(position);
			holder.binding.userName.setText(comment.getComment_full_name());
			holder.binding.descriptionCount.setText(comment.getComment_description());
			holder.binding.postedOn.setText(comment.getComment_posted_on());
			// Every row hides the comment image, so no picture ever shows in this list.
			holder.binding.cvCommentImage.setVisibility(View.GONE);
			// Binding Glide to the image view ties the load to that view's screen. The loading
			// drawable covers both the wait and a failed load.
			Glide.with(holder.binding.userImage).load(comment.getUser_image_url()).placeholder(R.drawable.loading)
					.error(R.drawable.loading).into(holder.binding.userImage);
		}

		@Override
		public int getItemCount() {
			return comments.size();
		}

		/**
		 * Keeps the row's binding so onBindViewHolder reaches its views without looking them up
		 * each time.
		 */
		static class Holder extends RecyclerView.ViewHolder {
			final InflateCommentBinding binding;

			Holder(InflateCommentBinding binding) {
				super(binding.getRoot());
				this.binding = binding;
			}
		}
	}
}
